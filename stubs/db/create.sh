#!/bin/bash
# Stand-in: creates the local PostgreSQL database that stands in for the server's invoice database.
# Drops and recreates role fact1 (password fact1) and its database fact1, then loads schema.sql as
# fact1. Starts PostgreSQL when it is down; run as root.
set -euo pipefail
pg_lsclusters -h | grep -q online || pg_ctlcluster --skip-systemctl-redirect 15 main start
schema="$(cd "$(dirname "$0")" && pwd)/schema.sql"
cd /
pg() { runuser -u postgres -- psql -X -q -v ON_ERROR_STOP=1 "$@"; }
pg -d postgres -c 'drop database if exists fact1 with (force)' -c 'drop role if exists fact1' \
  -c "create role fact1 login password 'fact1'" -c 'create database fact1 owner fact1'
pg -d fact1 -c 'set role fact1' -f - < "$schema"
